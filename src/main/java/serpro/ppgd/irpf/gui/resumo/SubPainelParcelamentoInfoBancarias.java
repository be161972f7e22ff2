package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Quadro do imposto a pagar: aba de parcelamento e aba da conta para débito automático.
 */
public class SubPainelParcelamentoInfoBancarias extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	public static final String ABA_PARCELAMENTO = "Parcelamento";
	public static final String ABA_INFORMACOES_BANCARIAS = "Informações Bancárias";

	// Sem inicializador: as abas são criadas pelo construtor da superclasse.
	private SubPainelParcelamento subPainel;
	private PainelAbaInformacoesBancarias painelBancario;

	public SubPainelParcelamentoInfoBancarias() {
		// Per the field note above, the superclass constructor runs createTabs(). An initializer
		// on subPainel or painelBancario would overwrite what it assigned.
		super();
	}

	@Override
	protected final String[] defineTabTitles() {
		// These titles must be the same strings passed to addTab in createTabs().
		return new String[] { ABA_PARCELAMENTO, ABA_INFORMACOES_BANCARIAS };
	}

	@Override
	protected final void createTabs() {
		subPainel = new SubPainelParcelamento();
		// Receives this panel, unlike the standalone SubPainelInformacoesBancarias, which passes
		// null.
		painelBancario = new PainelAbaInformacoesBancarias(this);
		getTabbedPane().addTab(ABA_PARCELAMENTO, subPainel);
		getTabbedPane().addTab(ABA_INFORMACOES_BANCARIAS, painelBancario);
	}

	@Override
	protected final void setupLayout() {
	}

	public final SubPainelParcelamento getSubPainel() {
		return subPainel;
	}

	public final PainelAbaInformacoesBancarias getPainelBancario() {
		return painelBancario;
	}
}
