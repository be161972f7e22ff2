/*
 * Holds a taxpayer's twelve months of income from individuals and from abroad, plus a
 * NIT/PIS/PASEP and ten annual totals. An observer on each month recomputes every total from
 * scratch whenever that month changes. Observers added to the income set are also attached to all
 * twelve months, so they hear about changes to the monthly fields. ContasAno gives access to the
 * monthly ledger entries by month name.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class RendPF extends ObjetoFicha {

	/**
	 * Each month's constructor wires its own ledger-to-Pessoa Física total, so these twelve
	 * objects are set up before the constructor below attaches the totalizing observer.
	 */
	private MesRendPF janeiro = new MesRendPF();
	private MesRendPF fevereiro = new MesRendPF();
	private MesRendPF marco = new MesRendPF();
	private MesRendPF abril = new MesRendPF();
	private MesRendPF maio = new MesRendPF();
	private MesRendPF junho = new MesRendPF();
	private MesRendPF julho = new MesRendPF();
	private MesRendPF agosto = new MesRendPF();
	private MesRendPF setembro = new MesRendPF();
	private MesRendPF outubro = new MesRendPF();
	private MesRendPF novembro = new MesRendPF();
	private MesRendPF dezembro = new MesRendPF();

	private Alfa nitpispasep = new Alfa(this, "NIT/PIS/PASEP");

	/**
	 * Written only by totaliza, which replaces each total with the sum of the matching field over
	 * the twelve months.
	 */
	private Valor totalPessoaFisica = new Valor(this, "Total - Pessoa Física");
	private Valor totalAlugueis = new Valor(this, "Total - Aluguéis");
	private Valor totalOutros = new Valor(this, "Total - Outros");
	private Valor totalExterior = new Valor(this, "Total - Exterior");
	private Valor totalLivroCaixa = new Valor(this, "Total - Livro Caixa");
	private Valor totalDarfPago = new Valor(this, "Total - Darf Pago cód. 0190");
	private Valor totalPrevidencia = new Valor(this, "Total - Previdência oficial");
	private Valor totalDependentes = new Valor(this, "Total - Dependentes");
	private Valor totalPensao = new Valor(this, "Total - Pensão Alimentícia");
	private Valor totalImpostoPagoExteriorCompensar = new Valor(this, "Total - Imposto Pago no Exterior a Compensar");

	/**
	 * Keeps a reference back to this object, so it reads the same twelve months that this class
	 * holds.
	 */
	private transient ContasAno contasAno = new ContasAno(this);

	public RendPF() {
		Observador totalizador = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				totaliza();
			}
		};
		for (int i = 0; i < 12; i++) {
			// The observer is attached to each month directly rather than through this class's
			// addObservador, so it is not registered on the income set itself.
			getMesRendPFPorIndice(i).addObservador(totalizador);
		}
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracao";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior";
	}

	// Quem observa a ficha recebe também os campos dos doze meses (evento = nome do campo do mês).
	@Override
	public void addObservador(Observador observador) {
		super.addObservador(observador);
		for (int i = 0; i < 12; i++) {
			getMesRendPFPorIndice(i).addObservador(observador);
		}
	}

	@Override
	public void removeObservador(Observador observador) {
		// Detaches the observer from the months as well, undoing addObservador below.
		super.removeObservador(observador);
		for (int i = 0; i < 12; i++) {
			getMesRendPFPorIndice(i).removeObservador(observador);
		}
	}

	/**
	 * Builds all ten sums over the twelve months into new Valor objects and only then writes them
	 * to the total fields, so a change in any month brings every total up to date.
	 */
	private void totaliza() {
		Valor pessoaFisica = new Valor();
		Valor alugueis = new Valor();
		Valor outros = new Valor();
		Valor exterior = new Valor();
		Valor livroCaixa = new Valor();
		Valor darfPago = new Valor();
		Valor previdencia = new Valor();
		Valor dependentes = new Valor();
		Valor pensao = new Valor();
		Valor impostoPagoCompensarExterior = new Valor();
		for (int i = 0; i < 12; i++) {
			MesRendPF mes = getMesRendPFPorIndice(i);
			pessoaFisica.append('+', mes.getPessoaFisica());
			alugueis.append('+', mes.getAlugueis());
			outros.append('+', mes.getOutros());
			exterior.append('+', mes.getExterior());
			livroCaixa.append('+', mes.getLivroCaixa());
			darfPago.append('+', mes.getDarfPago());
			previdencia.append('+', mes.getPrevidencia());
			dependentes.append('+', mes.getDependentes());
			pensao.append('+', mes.getPensao());
			impostoPagoCompensarExterior.append('+', mes.getImpostoPagoCompensarExterior());
		}
		totalPessoaFisica.setConteudo(pessoaFisica);
		totalAlugueis.setConteudo(alugueis);
		totalOutros.setConteudo(outros);
		totalExterior.setConteudo(exterior);
		totalLivroCaixa.setConteudo(livroCaixa);
		totalDarfPago.setConteudo(darfPago);
		totalPrevidencia.setConteudo(previdencia);
		totalDependentes.setConteudo(dependentes);
		totalPensao.setConteudo(pensao);
		totalImpostoPagoExteriorCompensar.setConteudo(impostoPagoCompensarExterior);
	}

	public MesRendPF getJaneiro() {
		return janeiro;
	}

	public MesRendPF getFevereiro() {
		return fevereiro;
	}

	public MesRendPF getMarco() {
		return marco;
	}

	public MesRendPF getAbril() {
		return abril;
	}

	public MesRendPF getMaio() {
		return maio;
	}

	public MesRendPF getJunho() {
		return junho;
	}

	public MesRendPF getJulho() {
		return julho;
	}

	public MesRendPF getAgosto() {
		return agosto;
	}

	public MesRendPF getSetembro() {
		return setembro;
	}

	public MesRendPF getOutubro() {
		return outubro;
	}

	public MesRendPF getNovembro() {
		return novembro;
	}

	public MesRendPF getDezembro() {
		return dezembro;
	}

	/**
	 * Maps index 0 to January through 11 to December.
	 */
	public MesRendPF getMesRendPFPorIndice(int indice) {
		switch (indice) {
		case 0:
			return janeiro;
		case 1:
			return fevereiro;
		case 2:
			return marco;
		case 3:
			return abril;
		case 4:
			return maio;
		case 5:
			return junho;
		case 6:
			return julho;
		case 7:
			return agosto;
		case 8:
			return setembro;
		case 9:
			return outubro;
		case 10:
			return novembro;
		case 11:
			return dezembro;
		default:
			// Any index outside 0 to 11 throws here, so callers in ContasAno must pass a
			// zero-based month.
			throw new IllegalArgumentException("Mês inválido: " + indice);
		}
	}

	public Alfa getNITPISPASEP() {
		return nitpispasep;
	}

	public ContasAno getContasAno() {
		return contasAno;
	}

	public Valor getTotalPessoaFisica() {
		return totalPessoaFisica;
	}

	public Valor getTotalAlugueis() {
		return totalAlugueis;
	}

	public Valor getTotalOutros() {
		return totalOutros;
	}

	public Valor getTotalExterior() {
		return totalExterior;
	}

	public Valor getTotalLivroCaixa() {
		return totalLivroCaixa;
	}

	public Valor getTotalDarfPago() {
		return totalDarfPago;
	}

	public Valor getTotalPrevidencia() {
		return totalPrevidencia;
	}

	public Valor getTotalDependentes() {
		return totalDependentes;
	}

	public Valor getTotalPensao() {
		return totalPensao;
	}

	public Valor getTotalImpostoPagoExteriorCompensar() {
		return totalImpostoPagoExteriorCompensar;
	}

	@Override
	public boolean isVazio() {
		if (!nitpispasep.isVazio()) {
			return false;
		}
		for (int i = 0; i < 12; i++) {
			// Both the month's own fields and its list of ledger entries are checked, so a single
			// entry is enough to make the income set not empty.
			if (!getMesRendPFPorIndice(i).isVazio() || !getMesRendPFPorIndice(i).getContasMes().isVazio()) {
				return false;
			}
		}
		return true;
	}

}
