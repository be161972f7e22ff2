/*
 * Swing panel where the user chooses to view or print a declaration and, for a partial print,
 * which fichas to include, and then runs the print. The OK button calls botaoOkActionPerformed,
 * which checks that something may be printed and calls imprimirFichas. imprimirFichas opens the
 * declaration through IRPFFacade, removes blank records, saves it, asks confirmHighValues and
 * builds the output file name. With tipoImpressao 0 it hands the whole print to
 * GerarImpressaoDeclaracaoTask. With 1 it fills a RelatorioDeclaracao with one flag per ficha, and
 * uses dadosPendentes so the common data goes in once and the report runs only if some ficha block
 * cleared it.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.CopiadorArquivo;
import classes.DarfArquivoService;
import classes.Mensagens;
import classes.RelatorioDeclaracao;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * The listener classes built in the constructor and in initComponents receive this panel as an
 * argument. The checkboxes, botaoOk, painelFichas and the mode radio buttons are package-private
 * or public, so code in this package can reach them through that reference.
 */
public class PainelSelecaoTipoImpressaoNova extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Chooses the path in imprimirFichas: 0 (the default) runs GerarImpressaoDeclaracaoTask and 1
	 * builds a RelatorioDeclaracao ficha by ficha. Any other value leaves imprimirFichas after the
	 * save and confirmation steps without printing anything. botaoOkActionPerformed also reads it:
	 * with 0, no ficha needs to be ticked.
	 */
	int tipoImpressao = 0;

	/**
	 * Tracks whether CopiadorArquivo.adicionarDadosComuns still has to run. Each selected ficha
	 * block calls it only while this is true and then clears it, so the common data is added once,
	 * by the first selected ficha. The field is set back to true at the start of each builder-mode
	 * imprimirFichas call, so every report on the same panel gets the common data.
	 */
	private boolean dadosPendentes 				= true;
	/**
	 * Supplies the CPF shown in campoCpf, the espólio and saída flags that show or hide two
	 * checkboxes, and the declaration that imprimirFichas opens. The no-argument constructor
	 * leaves it null. In that state setFichasHabilitadas and imprimirFichas would throw
	 * NullPointerException.
	 */
	IdentificadorDeclaracao identificadorDeclaracao = null;
	/**
	 * Set to true only by the Cancel button and never cleared. Once the user cancels, isCancelado
	 * keeps returning true for the rest of this panel's life.
	 */
	boolean cancelado = false;
	/**
	 * In builder mode this picks which of two report parameters is sent: true sends "oficial" and
	 * false sends "emPreenchimento". setDeclaracaoTransmitida copies its argument here and
	 * selecionarTodaDeclaracao sets it to true, so whichever of those runs last decides.
	 */
	boolean	oficial = false;

    /**
     * Keeps "Toda a declaração" and "Partes da declaração" mutually exclusive. initComponents
     * starts with the whole declaration selected.
     */
    private javax.swing.ButtonGroup grupoEscopo;
    /**
     * Keeps Visualizar and Imprimir mutually exclusive. Visualizar starts selected, so
     * botaoOkActionPerformed passes 1 to imprimirFichas unless the user switches to Imprimir.
     */
    private javax.swing.ButtonGroup grupoModo;
    private javax.swing.JButton botaoAjuda;
    private javax.swing.JButton botaoCancelar;
    /**
     * Package-private so code outside this class can enable it; selecionarTodaDeclaracao enables
     * it directly.
     */
    JButton botaoOk;

    /**
     * One checkbox per ficha. When OK is pressed, botaoOkActionPerformed reads each one to see
     * whether anything is ticked, and imprimirFichas reads each one to choose that ficha's "true"
     * or "false" flag. chkInfoConjuge is the exception: imprimirFichas never reads it.
     */
    JCheckBox chkAtividadeRuralBrasil;
    JCheckBox chkAtividadeRuralExterior;    
    JCheckBox chkAlimentandos;
    JCheckBox chkBensDireitos;
    JCheckBox chkInfoConjuge;
    JCheckBox chkIdentificacaoContribuinte;
    JCheckBox chkDependentes;
    JCheckBox chkDividasOnus;
    JCheckBox chkDoacoesDeclaracao;
    JCheckBox chkDoacoes;
    JCheckBox chkDoacoesPartidos;
    JCheckBox chkEspolio;
    JCheckBox chkRendaVariavelFundosDependentes;
    JCheckBox chkRendaVariavelFundosTitular;
    JCheckBox chkGanhosCapital;
    JCheckBox chkHerdeiros;
    JCheckBox chkImpostoPago;
    JCheckBox chkPagamentos;
    JCheckBox chkPJAcumDependentes;
    JCheckBox chkPJAcumTitular;
    JCheckBox chkRendIsentos;
    JCheckBox chkPFDependentes;
    JCheckBox chkPFTitular;
    JCheckBox chkPJDependentes;
    JCheckBox chkPJExigDependentes;
    JCheckBox chkPJExigTitular;
    JCheckBox chkPJTitular;
    JCheckBox chkTributacaoExclusiva;
    JCheckBox chkRendaVariavelDependentes;
    JCheckBox chkRendaVariavelTitular;  
    JCheckBox chkResumo;    
    JCheckBox chkSaida;

    /**
     * Lives inside painelFichas, so setFichasHabilitadas enables and disables it together with the
     * ficha boxes. imprimirFichas never reads it; it reads only the individual ficha boxes.
     */
    public JCheckBox chkMarcarTodos;
    /**
     * Shows the declaration's CPF. The declaration constructor disables its focus component, so
     * the value is displayed but cannot be edited here.
     */
    private JEditCPF campoCpf;
    private JLabel lblCpf;
    private JLabel lblOpcao;
    private JLabel lblEscopo;
    private JPanel painelEscopo;
    private JScrollPane scrollFichas;
    /**
     * Holds chkMarcarTodos and every ficha checkbox in one GridBagLayout column.
     * setFichasHabilitadas walks its children, so any checkbox added here is enabled and disabled
     * with the rest.
     */
    JPanel painelFichas;

    /**
     * botaoOkActionPerformed maps this button to tipo 3. The two-argument constructor can hide it;
     * hiding does not change the group's selection.
     */
    JRadioButton rbImprimir;
    JRadioButton rbVisualizar;
    /**
     * Public, so code outside the package can read or change the print scope. The declaration
     * constructor attaches one listener to each of these two buttons.
     */
    public javax.swing.JRadioButton rbPartesDeclaracao;
    public javax.swing.JRadioButton rbTodaDeclaracao;

    /**
     * Builds the widgets only. identificadorDeclaracao stays null, and neither the help IDs nor
     * the listeners for the scope buttons and chkMarcarTodos are set; the declaration constructor
     * adds those.
     */
    public PainelSelecaoTipoImpressaoNova()
    {
    	super();
    	initComponents();
    }
	
	/**
	 * Builds the widgets, binds them to the given declaration and wires the scope and mark-all
	 * listeners. initComponents must run before the later steps, because they call methods on the
	 * components it creates.
	 */
	public PainelSelecaoTipoImpressaoNova(IdentificadorDeclaracao declaracao)
	{
		super();

		identificadorDeclaracao = declaracao;
		initComponents();	
		
		// The panel and the Ajuda button are registered with the same help topic.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Declara\u00e7\u00e3o");
      	PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Imprimir Declara\u00e7\u00e3o");

      	// Binds the CPF field to the declaration's CPF value, which is cast to Informacao. The
      	// next line disables only the field's focus component, which makes the CPF read-only on
      	// this screen.
      	campoCpf.setInformacao( (Informacao) identificadorDeclaracao.getCpf() );
      	campoCpf.getComponenteFoco().setEnabled( false );
		// The ficha boxes start disabled because initComponents selects "Toda a declaração".
		// Because the declaration is already known here, this call also sets the Herdeiros, Saída
		// and cônjuge visibility.
		setFichasHabilitadas( false );

		// These ActionListeners fire on user clicks or doClick, not on setSelected. So the
		// programmatic selection in selecionarTodaDeclaracao does not trigger them.
		rbTodaDeclaracao.addActionListener( new SelecaoTipoImpressaoNovaCheckListener(this) );
		rbPartesDeclaracao.addActionListener( new SelecaoTipoImpressaoNovaOtherCheckListener(this) );

      	this.chkMarcarTodos.addActionListener( new SelecaoTipoImpressaoNovaCheckAllListener(this) );
	}
	
	/**
	 * Enables or disables every checkbox in painelFichas, chkMarcarTodos included, and then
	 * recomputes three visibilities from the declaration whatever valor is. It needs
	 * identificadorDeclaracao to be set.
	 */
	void setFichasHabilitadas(boolean valor)
	{
        // The instanceof test skips any child that is not a checkbox, so labels or other
        // components added to painelFichas would not break the loop.
        for( int i = 0 ; i < painelFichas.getComponentCount() ; i++ )
            if( painelFichas.getComponent(i) instanceof JCheckBox )
                ((JCheckBox)painelFichas.getComponent(i)).setEnabled( valor );
        
        // Herdeiros is shown only for an espólio declaration and Saída only for a saída
        // declaration. Changing visibility does not change isSelected, and isSelected is the only
        // thing imprimirFichas reads from these boxes.
        chkHerdeiros.setVisible( identificadorDeclaracao.isEspolio() );
        chkSaida.setVisible( identificadorDeclaracao.isSaida() );

        // The cônjuge box is always hidden. imprimirFichas never reads it and always sends
        // fichaConjuge as "false".
        chkInfoConjuge.setVisible( false );
	}		
	
	/**
	 * Runs the full declaration constructor first, so the panel is complete before rbImprimir is
	 * hidden. Visualizar starts selected, so with Imprimir hidden the user can only send mode 1
	 * unless other code changes the selection.
	 */
	public PainelSelecaoTipoImpressaoNova( IdentificadorDeclaracao declaracao, boolean ocultarRBImprimir )
	{
		this(declaracao);	

		if( ocultarRBImprimir )
			rbImprimir.setVisible(false);
	}
	
    /**
     * Sets oficial, selects the whole-declaration scope and enables OK. setSelected fires no
     * ActionEvent, so the scope listener does not run and the ficha boxes keep whatever enabled
     * state they already had.
     */
    public final void selecionarTodaDeclaracao(boolean parcial)
    {
        oficial = true;

        if(oficial)
        {
            rbTodaDeclaracao.setSelected( true );
            botaoOk.setEnabled( true );
        }
    }
	
    /**
     * Prints the current selection. tipo comes from botaoOkActionPerformed (1 for Visualizar, 3
     * for Imprimir, 0 when neither is selected) and is passed unchanged to the task;
     * tipoImpressao, not tipo, picks the path. Each call reopens the declaration, removes blank
     * records and saves it before anything is printed.
     */
    public final void imprimirFichas(int tipo)
    {
        String nomeArquivo = "";
        try
        {
            nomeArquivo = identificadorDeclaracao.getPathArquivoAsURL().toString();
        }
        catch (MalformedURLException mue)
        {
            mue.printStackTrace();
        }
        final IdentificadorDeclaracao declaracaoAux = identificadorDeclaracao;

        try
        {
            // abreDeclaracao is called before the next line reads the facade's current
            // declaration. A HashInvalidoException is passed to
            // GerenciadorTelas.tratarHashInvalido and the method carries on.
            IRPFFacade.abreDeclaracao( declaracaoAux );
        }
        catch (HashInvalidoException hie)
        {
            GerenciadorTelas.tratarHashInvalido( hie );
        }

        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
        // Blank records are removed from every collection and the declaration is saved before the
        // confirmHighValues question. The saved data therefore changes even when the user declines
        // on the next step and nothing prints.
        declaracao.excluirRegistrosEmBrancoTodasColecoes();        
        IRPFFacade.getInstancia().salvarDeclaracaoAberta();
        // If confirmHighValues returns false, the method ends here in both print modes, before the
        // file name is built or any task runs.
        if( !GerenciadorTelas.getJanelaPrincipal().confirmHighValues() )
            return;

        // Passes this panel to Mensagens.definirComponentePai before either task is started.
        Mensagens.definirComponentePai( this );

        // Picks the file-name label from the identifier's retificadora value. Logico.SIM gives
        // "retif"; any other value keeps "origi".
        String tipoDeclaracao = "origi";
        if(declaracaoAux.getDeclaracaoRetificadora().naoFormatado().equals(Logico.SIM))
           	tipoDeclaracao = "retif";

        // ------------------------------------------------------------------
        // Criacao do nome do arquivo

        String cpf   = declaracaoAux.getCpf().naoFormatado();
        // The fixed kind label passed to montarNomeArquivo for every file this panel produces.
        String tipo2  = "declaracao";

        // Builds the name from the unformatted CPF, the "origi" or "retif" label, the "declaracao"
        // kind and a null fourth argument. The result is passed to whichever task runs next.
        nomeArquivo = DarfArquivoService.montarNomeArquivo(cpf
                                                    , tipoDeclaracao
                                                    , tipo2
                                                    , null);

        // FIM - Criacao do nome do arquivo
        //--------------------------------------------------------------------

        if( tipoImpressao == 0 )
        {
            // PDF path: the whole declaration goes to GerarImpressaoDeclaracaoTask through
            // ProcessoSwing. No checkbox and no dadosPendentes is consulted, and the method
            // returns right after.
            ProcessoSwing.executa(new GerarImpressaoDeclaracaoTask( this, tipo, nomeArquivo ));
            return;
        }
        else if( tipoImpressao == 1 )
        {
            // Builder path: ProcessoSwing runs GerarImpressaoDeclaracaoBuilderTask and the result
            // is cast to RelatorioDeclaracao. Every parameter below goes into this one builder,
            // and the report runs only through the builder.executar call at the end.
            RelatorioDeclaracao builder = (RelatorioDeclaracao)ProcessoSwing.executa(new GerarImpressaoDeclaracaoBuilderTask( this, tipo, nomeArquivo ));
            // The reset happens after the builder is created and before the first ficha block
            // reads the flag.
            dadosPendentes = true;

            // Exactly one of the two parameter names is added. The report never receives both
            // "oficial" and "emPreenchimento" in the same run.
            if( oficial )
                builder.adicionarParametro("oficial", Boolean.valueOf(true) );
            else
                builder.adicionarParametro("emPreenchimento", Boolean.valueOf(true)  );
            
            builder.adicionarParametro( "PATH", "" );
            builder.adicionarParametro( "COTACAO_DOLAR", "4,0301" );

            // decCompleta uses inverted text: a complete declaration sends "0", and any other
            // declaration sends "1".
            if( declaracaoAux.isCompleta() )
                builder.adicionarParametro( "decCompleta", "0" );
            else
                builder.adicionarParametro( "decCompleta", "1" );                

            // Every ficha block below follows one pattern. When its box is ticked, it adds the
            // common data if dadosPendentes is still true, adds its own parameters, clears
            // dadosPendentes and sets its flag to "true"; otherwise it sets the flag to "false".
            // Example: with only Dependentes and Bens e direitos ticked, the Dependentes block
            // calls adicionarDadosComuns and the Bens block sees false and skips it.
            if (chkIdentificacaoContribuinte.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                // Each description is read with getConteudoAtual, and the index differs by field:
                // 1 here and for municipio and natureza, 3 for descOcupacaoPrincipal. Keep each
                // index with its own line when this code is edited.
                builder.adicionarParametro( "tipoLogradouro", declaracao.getContribuinte().getTipoLogradouro().getConteudoAtual(1) );
                
                // When getExterior is "1", municipio is the formatted free-text cidade. Any other
                // value uses the description of the municipio field.
                if (declaracao.getContribuinte().getExterior().naoFormatado().equals("1"))
                    builder.adicionarParametro( "municipio", declaracao.getContribuinte().getCidade().formatado());
                else
                    builder.adicionarParametro( "municipio", declaracao.getContribuinte().getMunicipio().getConteudoAtual(1) );
                
                builder.adicionarParametro( "descNaturezaOcupacao", declaracao.getContribuinte().getNaturezaOcupacao().getConteudoAtual(1) );
                builder.adicionarParametro( "descOcupacaoPrincipal", declaracao.getContribuinte().getOcupacaoPrincipal().getConteudoAtual(3) );
                // The registration number is sent unformatted and always added. Whether the report
                // shows it is decided separately by mostrarRegistroProfissional below.
                builder.adicionarParametro( "registroProfissional", declaracao.getContribuinte().getRegistroProfissional().naoFormatado() );

                // The "1" or "0" depends on whether the occupation requires a professional
                // registration for this declaration's AES type, which is read from the
                // declaration's own identifier.
                if( declaracao.getContribuinte().isOcupacaoComRegistroProfissionalObrigatorio(declaracao.getIdentificadorDeclaracao().getTipoDeclaracaoAES().naoFormatado()))
                    builder.adicionarParametro("mostrarRegistroProfissional", "1" );
                else
                    builder.adicionarParametro("mostrarRegistroProfissional", "0" );

                // This flag is read from the contribuinte's DeclaracaoRetificadora formatted text,
                // where "1" means true. The file-name label above uses the identifier's value
                // compared with Logico.SIM instead. The result is sent as the text "true" or
                // "false".
                boolean ehRetificadora = false;
                if( declaracao.getContribuinte().getDeclaracaoRetificadora().formatado().equals("1") )
                    ehRetificadora = true;

                builder.adicionarParametro( "retificadora", Boolean.toString(ehRetificadora));
				
				// endDiferente is added only when the field is not empty: "0" becomes "Não" and
				// any other value "Sim". When the field is empty, the parameter is not set at all.
				if (!declaracao.getContribuinte().getEnderecoDiferente().isVazio())
					builder.adicionarParametro( "endDiferente",
							declaracao.getContribuinte().getEnderecoDiferente().formatado().equals("0") ?
									"N\u00e3o" : "Sim");

                // A retificadora asks for the receipt of the earlier declaration of the same
                // exercise, using EXERCICIO and getNumReciboDecRetif. Otherwise the text uses
                // EXERCICIO_ANTERIOR and the receipt of the last declaration sent, from
                // getNumeroReciboDecAnterior.
                if( declaracao.getContribuinte().getDeclaracaoRetificadora().formatado().equals("1") )
                {
                    builder.adicionarParametro( "txtRecibo", "N\u00ba do recibo da declara\u00e7\u00e3o anterior do exerc\u00edcio de "+ ConstantesGlobais.EXERCICIO +":");
                    builder.adicionarParametro( "numeroRecibo", declaracao.getContribuinte().getNumReciboDecRetif().formatado() );
                }
                else
                {
                    builder.adicionarParametro( "txtRecibo", "N\u00ba do recibo da \u00faltima declara\u00e7\u00e3o entregue do exerc\u00edcio de "+ ConstantesGlobais.EXERCICIO_ANTERIOR +":");
                    builder.adicionarParametro( "numeroRecibo", declaracao.getContribuinte().getNumeroReciboDecAnterior().formatado() );
                }

                // Cleared only after all identification parameters are added. The remaining blocks
                // then skip adicionarDadosComuns.
                dadosPendentes = false;
                builder.adicionarParametro( "fichaContribuinte", "true" );             
            }
            else
            {
            	builder.adicionarParametro( "fichaContribuinte", "false" );
            }
            
            if (chkDependentes.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                // The only extra parameter for this ficha is the formatted total of the
                // dependants' deductions.
                builder.adicionarParametro("totDeducoesDependentes", declaracao.getDependentes().getTotalDeducaoDependentes().formatado());

                dadosPendentes = false;
                
                builder.adicionarParametro( "fichaDependentes", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaDependentes", "false" );
            }

            if (chkAlimentandos.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaAlimentandos", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaAlimentandos", "false" );
            }
            
            // The box may be hidden for a declaration that is not an espólio, but only its
            // selected state decides this block.
            if (chkHerdeiros.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaHerdeiros", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaHerdeiros", "false" );            
            }

            // This block and the next nine blocks add nothing but the common data and their own
            // flag.
            if (chkPJTitular.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosTributaveisPJTitular", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosTributaveisPJTitular", "false" );            
            }
            
            if (chkPJDependentes.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosTributaveisPJDependente", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosTributaveisPJDependente", "false" );
            }
            
            if (chkPFTitular.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                // The "Vazia" parameter tells the report whether this ficha has no records. It is
                // added only when the box is ticked, so an unticked ficha sends just the "false"
                // flag.
                builder.adicionarParametro( "fichaRendimentosTributaveisPFTitularVazia", Boolean.toString(declaracao.getRendPFTitular().isVazio()) );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosTributaveisPFTitular", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosTributaveisPFTitular", "false" );
            }
            
            if (chkPFDependentes.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                // When any dependant record lacks a CPF, the normal flag is "false" and the SemCPF
                // flag is "true"; when all CPFs are filled, the two are swapped. Example: two
                // records, one without a CPF, give "false" and "true". The Vazia parameter is sent
                // in both cases.
                if (!declaracao.getRendPFDependente().todosCpfsPreenchidos())
                {
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependente", "false" );
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependenteSemCPF", "true" );
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaracao.getRendPFDependente().isVazio()) );
                }
                else
                {
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependente", "true" );            	
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependenteSemCPF", "false" );
                    builder.adicionarParametro( "fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaracao.getRendPFDependente().isVazio()) );
                }	
            }
            else
            {
            	// Unticked: both PF dependant flags are "false" and the Vazia parameter is not
            	// added.
            	builder.adicionarParametro( "fichaRendimentosTributaveisPFDependente", "false" );
            	builder.adicionarParametro( "fichaRendimentosTributaveisPFDependenteSemCPF", "false" );
            }

            // Here the flag and Vazia are added before the common data. The order inside a block
            // does not matter for the common data, because only dadosPendentes decides whether
            // adicionarDadosComuns runs.
            if (chkRendIsentos.isSelected())
            {
                builder.adicionarParametro( "fichaRendimentosIsentosNaoTributaveis", "true" );
                builder.adicionarParametro( "fichaRendIsentosVazia", Boolean.toString(declaracao.getRendIsentos().isVazio()) );
               
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosIsentosNaoTributaveis", "false" );            
            }
            
            if (chkTributacaoExclusiva.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosSujTribExclusiva", "true" );
                // fichaRendTribVazia is the short name the report receives for whether the
                // exclusive-taxation ficha is empty.
                builder.adicionarParametro( "fichaRendTribVazia", Boolean.toString(declaracao.getRendTributacaoExclusiva().isVazio()) );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosSujTribExclusiva", "false" );
            }

            if (chkPJExigTitular.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosPJComExigibilidadeTitular", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosPJComExigibilidadeTitular", "false" );            
            }
            
            if (chkPJExigDependentes.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosPJComExigibilidadeDependente", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosPJComExigibilidadeDependente", "false" );
            }
            
            // The two accumulated-income flags use the short "Acm" names,
            // fichaRendimentosAcmTitular and fichaRendimentosAcmDependente.
            if (chkPJAcumTitular.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;
            
                builder.adicionarParametro( "fichaRendimentosAcmTitular", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosAcmTitular", "false" );
            }
            
            if (chkPJAcumDependentes.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendimentosAcmDependente", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaRendimentosAcmDependente", "false" );
            }
            
            if (chkImpostoPago.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaImpostoPago", "true" );
                // fichaImpostoPagoVazia is sent only when the box is ticked, just like the other
                // Vazia parameters.
                builder.adicionarParametro( "fichaImpostoPagoVazia", Boolean.toString(declaracao.getImpostoPago().isVazio()) );
            }
            else
            {
            	builder.adicionarParametro( "fichaImpostoPago", "false" );
            }
            
            if (chkPagamentos.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );            	
            	// These five code parameters are added only when Pagamentos is ticked. They are
            	// fixed strings and are not read from the declaration.
            	builder.adicionarParametro( "PENSAO_ALIMENTICIA_BR", "30" );
            	builder.adicionarParametro( "PENSAO_ALIMENTICIA_EX", "31" );
            	builder.adicionarParametro( "PENSAO_DIVORCIO_BR", "33" );
            	builder.adicionarParametro( "PENSAO_DIVORCIO_EX", "34" );
                builder.adicionarParametro("FUNPRESP","37");

            	dadosPendentes = false;

                builder.adicionarParametro( "fichaPagamentos", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaPagamentos", "false" );
            }
            
   			// The next three blocks add only the common data and their own flag.
   			if (chkDoacoes.isSelected()) 
			{
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );
            	
            	dadosPendentes = false;

                builder.adicionarParametro( "fichaDoacoes", "true" );
   			}
            else
            {
            	builder.adicionarParametro( "fichaDoacoes", "false" );
            }
            
			if (chkBensDireitos.isSelected()) 
			{
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );
            	
            	dadosPendentes = false;

                builder.adicionarParametro( "fichaBensDireitos", "true" );
			}
            else
            {
            	builder.adicionarParametro( "fichaBensDireitos", "false" );
            }
            
			if (chkDividasOnus.isSelected()) 
			{
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );
            	
            	dadosPendentes = false;

                builder.adicionarParametro( "fichaDividasOnusReais", "true" );
			}
            else
            {
                builder.adicionarParametro( "fichaDividasOnusReais", "false" );
            }
			
			// Sent as "false" on every run, whatever any checkbox says. This matches
			// chkInfoConjuge being hidden in setFichasHabilitadas.
			builder.adicionarParametro( "fichaConjuge", "false" );
			
			// The Espólio box drives the fichaInventariante flag, and also fichaEspolioVazia from
			// the espólio data.
			if (chkEspolio.isSelected())
			{
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );
                
                builder.adicionarParametro( "fichaEspolioVazia", Boolean.toString(declaracao.getEspolio().isVazio()) );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaInventariante", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaInventariante", "false" );
            }

            // The box is visible only for a saída declaration. fichaSaidaVazia reports whether the
            // saída data is empty.
            if (chkSaida.isSelected())
			{
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                builder.adicionarParametro( "fichaSaidaVazia", Boolean.toString( declaracao.getSaida().isVazio() ) );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaSaida", "true" );
            }
            else
            {
            	builder.adicionarParametro( "fichaSaida", "false" );
            }

            // The party and candidate donations box drives the fichaDoacoesEleitorais flag.
            if (chkDoacoesPartidos.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaDoacoesEleitorais", "true" );
            }
            else
            {
                builder.adicionarParametro( "fichaDoacoesEleitorais", "false" );
            }

            // Brasil sends ARLocal, ANO_RECEITA_RECEBIDA and ANO_PRODUTOS_ENTREGUES as ANO_BASE,
            // ANO_ADIANTAMENTO as ANO_BASE_ANTERIOR, and three Vazia flags: receitas/despesas,
            // apuração and rebanho.
            if (chkAtividadeRuralBrasil.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                builder.adicionarParametro( "ARLocal", "BRASIL" );

                int anoRecebidas  = 0;

                builder.adicionarParametro( "ARLocal", "BRASIL" );
                builder.adicionarParametro( "ANO_RECEITA_RECEBIDA", ConstantesGlobais.ANO_BASE );
                builder.adicionarParametro( "ANO_ADIANTAMENTO", ConstantesGlobais.ANO_BASE_ANTERIOR );
                builder.adicionarParametro( "ANO_PRODUTOS_ENTREGUES", ConstantesGlobais.ANO_BASE );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaARBrasil", "true" );
                builder.adicionarParametro( "fichaARBrasilReceitasDespesasVazia",      Boolean.toString(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().isVazio()) );
                builder.adicionarParametro( "fichaARBrasilApuracaoResultadoVazia",     Boolean.toString(declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().isVazio()) );
                builder.adicionarParametro( "fichaARBrasilMovimentacaoRebanhoVazia",   Boolean.toString(declaracao.getAtividadeRural().getBrasil().getMovimentacaoRebanho().isVazio()) );
            }
            else
            {
                builder.adicionarParametro( "fichaARBrasil", "false" );
            }

            // Exterior adds the same location and year parameters after the Brasil block. If both
            // boxes are ticked, ARLocal is given "BRASIL" first and "EXTERIOR" last. Only two
            // Vazia flags are sent here: apuração and rebanho.
            if (chkAtividadeRuralExterior.isSelected())
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                builder.adicionarParametro( "ARLocal", "EXTERIOR" );

                int anoRecebidas  = 0;

                builder.adicionarParametro( "ARLocal", "EXTERIOR" );
                builder.adicionarParametro( "ANO_RECEITA_RECEBIDA", ConstantesGlobais.ANO_BASE );
                builder.adicionarParametro( "ANO_ADIANTAMENTO", ConstantesGlobais.ANO_BASE_ANTERIOR );
                builder.adicionarParametro( "ANO_PRODUTOS_ENTREGUES", ConstantesGlobais.ANO_BASE );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaARExterior", "true" );
                builder.adicionarParametro( "fichaARExteriorApuracaoResultadoVazia",   Boolean.toString(declaracao.getAtividadeRural().getExterior().getApuracaoResultado().isVazio()) );
                builder.adicionarParametro( "fichaARExteriorMovimentacaoRebanhoVazia", Boolean.toString(declaracao.getAtividadeRural().getExterior().getMovimentacaoRebanho().isVazio()) );
            }
            else
            {
                builder.adicionarParametro( "fichaARExterior", "false" );
            }
            
            // Capital gains adds only the common data and its flag.
            if (chkGanhosCapital.isSelected())        	
            {
                if( dadosPendentes )
                    CopiadorArquivo.adicionarDadosComuns( builder, declaracao );

                builder.adicionarParametro( "fichaGCAP", "true" );

                dadosPendentes = false;
			}
			else
			{
				builder.adicionarParametro( "fichaGCAP", "false" );                    
			}

            // The renda variável blocks do not test dadosPendentes themselves. They pass it to
            // CopiadorArquivo.adicionarDadosRendaVariavel and then clear it.
            if (chkRendaVariavelTitular.isSelected())
            {
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendaVariavelTitular", "true" );
            }
            else
            {
                builder.adicionarParametro( "fichaRendaVariavelTitular", "false" );
            }

            // Same as the titular block: the flag is passed in, cleared afterwards, and
            // fichaRendaVariavelDependente is set.
            if(chkRendaVariavelDependentes.isSelected())
            {
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendaVariavelDependente", "true" );
            }
            else
            {
                builder.adicionarParametro( "fichaRendaVariavelDependente", "false" );
            }

            if(chkRendaVariavelFundosTitular.isSelected())
            {
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendaVariavelFundoInvestimentoTitular", "true" );
            }
            else
            {
                // The unticked branch still calls adicionarDadosRendaVariavel with the current
                // flag but leaves dadosPendentes as it is. An unticked fundos box therefore never
                // counts toward the builder.executar check at the end.
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );
                builder.adicionarParametro( "fichaRendaVariavelFundoInvestimentoTitular", "false" );
            }

            if(chkRendaVariavelFundosDependentes.isSelected())
            {
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );

                dadosPendentes = false;

                builder.adicionarParametro( "fichaRendaVariavelFundoInvestimentoDependente", "true" );
            }
            else
            {
                // Same handling for the dependants' fundos ficha: the call is made, and
                // dadosPendentes changes only when the box is ticked.
                CopiadorArquivo.adicionarDadosRendaVariavel( declaracao, builder, dadosPendentes );
                builder.adicionarParametro( "fichaRendaVariavelFundoInvestimentoDependente", "false" );
            }

            // adicionarDadosDoacoesResumo is called in both branches with the current flag. Only
            // the ticked branch clears dadosPendentes and sets the flag to "true".
            if( chkDoacoesDeclaracao.isSelected() )
            {
                CopiadorArquivo.adicionarDadosDoacoesResumo( declaracao, builder, dadosPendentes);

                dadosPendentes = false;

                builder.adicionarParametro("fichaDoacoesDiretamenteDeclaracao", "true");
            }
            else
            {
                CopiadorArquivo.adicionarDadosDoacoesResumo( declaracao, builder, dadosPendentes);
                builder.adicionarParametro("fichaDoacoesDiretamenteDeclaracao", "false");
            }

            // Resumo works like the direct donations block: the data call happens either way, and
            // only a ticked box clears dadosPendentes.
            if(chkResumo.isSelected())
            {
                CopiadorArquivo.adicionarDadosDoacoesResumo( declaracao, builder, dadosPendentes);                    
                dadosPendentes = false;
                builder.adicionarParametro("fichaResumo", "true");
            }
            else
            {
                CopiadorArquivo.adicionarDadosDoacoesResumo( declaracao, builder, dadosPendentes);
                builder.adicionarParametro("fichaResumo", "false");
            }

            // The report runs only if at least one ticked ficha block cleared dadosPendentes.
            // Example: only Resumo ticked clears it and the report runs. Only chkMarcarTodos
            // ticked, with every ficha box clear, leaves it true, and executar is skipped.
            if( ! dadosPendentes )
               builder.executar();
        }
    }

	/**
	 * Returns the flag set by Cancel. It is never reset, so a panel reused after cancelling still
	 * returns true.
	 */
	public final boolean isCancelado()
	{
		return cancelado;
	}

	/**
	 * A transmitted declaration prints as the official copy (parameter oficial instead of
	 * emPreenchimento).
	 */
	public final void setDeclaracaoTransmitida(boolean transmitida)
	{
		// A later selecionarTodaDeclaracao call sets oficial back to true, whatever this call
		// stored.
		oficial = transmitida;
	}

	/**
	 * The value is read only when OK is pressed, by the ticked-ficha check and by imprimirFichas,
	 * so it can be changed at any time before that.
	 */
	public final void setTipoImpressao(int tipo)
	{
		tipoImpressao = tipo;
	}

    /**
     * Starts the print when allowed. Otherwise it shows the "impressao_fichas_nao_selecionadas"
     * message; nothing in this method hides the dialog, so it stays open for another try.
     */
    void botaoOkActionPerformed(ActionEvent evt)
    {
        // No modo de impressao em PDF nao e necessario ter fichas marcadas
        boolean podeImprimir = tipoImpressao == 0
                || chkAtividadeRuralBrasil.isSelected() || chkAtividadeRuralExterior.isSelected()
                || chkAlimentandos.isSelected() || chkBensDireitos.isSelected() || chkInfoConjuge.isSelected()
                || chkIdentificacaoContribuinte.isSelected() || chkDependentes.isSelected()
                || chkDividasOnus.isSelected() || chkDoacoes.isSelected() || chkDoacoesPartidos.isSelected()
                || chkEspolio.isSelected() || chkDoacoesDeclaracao.isSelected()
                || chkRendaVariavelFundosDependentes.isSelected() || chkRendaVariavelFundosTitular.isSelected()
                || chkGanhosCapital.isSelected() || chkHerdeiros.isSelected() || chkImpostoPago.isSelected()
                || chkPagamentos.isSelected() || chkPJAcumDependentes.isSelected() || chkPJAcumTitular.isSelected()
                || chkRendIsentos.isSelected() || chkPFDependentes.isSelected() || chkPFTitular.isSelected()
                || chkPJDependentes.isSelected() || chkPJExigDependentes.isSelected() || chkPJExigTitular.isSelected()
                || chkPJTitular.isSelected() || chkTributacaoExclusiva.isSelected()
                || chkRendaVariavelDependentes.isSelected() || chkRendaVariavelTitular.isSelected()
                || chkResumo.isSelected() || chkSaida.isSelected() || chkMarcarTodos.isSelected();

        // The condition also counts chkMarcarTodos and the hidden chkInfoConjuge, neither of which
        // has a ficha block in imprimirFichas. The scope buttons are not read here.
        if( podeImprimir )
        {
            // Visualizar gives 1, Imprimir gives 3, and 0 is passed only when neither mode button
            // is selected. Example: Imprimir selected gives 3.
            imprimirFichas( rbVisualizar.isSelected() ? 1 : rbImprimir.isSelected() ? 3 : 0 );
            return;
        }

        Mensagens.exibirMensagem( "impressao_fichas_nao_selecionadas" );
    }

    /**
     * Marks the panel as cancelled and hides the enclosing window without disposing it. The cast
     * requires this panel's root to be a JDialog; any other root throws ClassCastException.
     */
    void botaoCancelarActionPerformed(ActionEvent evt)
    {
        cancelado = true;
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
	
    /**
     * Creates, styles and lays out every widget. Listeners are attached here only to OK and
     * Cancel. Each constructor runs this method exactly once, before any other code reads the
     * widget fields.
     */
    private void initComponents()
    {        
        grupoModo = new javax.swing.ButtonGroup();
        grupoEscopo = new javax.swing.ButtonGroup();
        lblCpf = new javax.swing.JLabel();
        campoCpf = new JEditCPF();
        lblOpcao = new javax.swing.JLabel();
        rbVisualizar = new javax.swing.JRadioButton();
        rbImprimir = new javax.swing.JRadioButton();
        botaoOk = new javax.swing.JButton();
        botaoCancelar = new javax.swing.JButton();
        botaoAjuda = new javax.swing.JButton();
        painelEscopo = new javax.swing.JPanel();
        lblEscopo = new javax.swing.JLabel();
        rbTodaDeclaracao = new javax.swing.JRadioButton();
        rbPartesDeclaracao = new javax.swing.JRadioButton();
        scrollFichas = new javax.swing.JScrollPane();
        painelFichas = new javax.swing.JPanel();
        chkMarcarTodos = new javax.swing.JCheckBox();
        chkIdentificacaoContribuinte = new javax.swing.JCheckBox();
        chkSaida = new javax.swing.JCheckBox();
        chkDependentes = new javax.swing.JCheckBox();
        chkAlimentandos = new javax.swing.JCheckBox();
        chkHerdeiros = new javax.swing.JCheckBox();
        chkPJTitular = new javax.swing.JCheckBox();
        chkPJDependentes = new javax.swing.JCheckBox();
        chkPFTitular = new javax.swing.JCheckBox();
        chkPFDependentes = new javax.swing.JCheckBox();
        chkRendIsentos = new javax.swing.JCheckBox();
        chkTributacaoExclusiva = new javax.swing.JCheckBox();
        chkPJExigTitular = new javax.swing.JCheckBox();
        chkPJExigDependentes = new javax.swing.JCheckBox();
        chkPJAcumTitular = new javax.swing.JCheckBox();
        chkPJAcumDependentes = new javax.swing.JCheckBox();
        chkImpostoPago = new javax.swing.JCheckBox();
        chkPagamentos = new javax.swing.JCheckBox();
        chkDoacoes = new javax.swing.JCheckBox();
        chkBensDireitos = new javax.swing.JCheckBox();
        chkDividasOnus = new javax.swing.JCheckBox();
        chkInfoConjuge = new javax.swing.JCheckBox();
        chkEspolio = new javax.swing.JCheckBox();
        chkDoacoesPartidos = new javax.swing.JCheckBox();
        chkAtividadeRuralBrasil = new javax.swing.JCheckBox();
        chkAtividadeRuralExterior = new javax.swing.JCheckBox();
        chkGanhosCapital = new javax.swing.JCheckBox();
        chkRendaVariavelTitular = new javax.swing.JCheckBox();
        chkRendaVariavelDependentes = new javax.swing.JCheckBox();
        chkRendaVariavelFundosTitular = new javax.swing.JCheckBox();
        chkRendaVariavelFundosDependentes = new javax.swing.JCheckBox();
        chkDoacoesDeclaracao = new javax.swing.JCheckBox();
        chkResumo = new javax.swing.JCheckBox();

        // The same light background is set on each panel, radio button and checkbox below, so each
        // of those calls has to change with it.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        lblCpf.setFont(FontesUtil.FONTE_NORMAL);
        lblCpf.setForeground(new java.awt.Color(0, 74, 106));
        lblCpf.setText("CPF selecionado:");

        lblOpcao.setFont(FontesUtil.FONTE_NORMAL);
        lblOpcao.setForeground(new java.awt.Color(0, 74, 106));
        lblOpcao.setText("Selecione a op\u00e7\u00e3o desejada:");

        rbVisualizar.setBackground(new java.awt.Color(241, 245, 249));
        grupoModo.add(rbVisualizar);
        rbVisualizar.setFont(FontesUtil.FONTE_NORMAL);
        rbVisualizar.setSelected(true);
        rbVisualizar.setText("Visualizar");

        rbImprimir.setBackground(new java.awt.Color(241, 245, 249));
        grupoModo.add(rbImprimir);
        rbImprimir.setFont(FontesUtil.FONTE_NORMAL);
        rbImprimir.setText("Imprimir");

        // The buttons respond to the O, C and A mnemonics. Only OK and Cancel get listeners here;
        // the help button gets only the setHelpID call in the declaration constructor.
        botaoOk.setMnemonic('O');
        botaoOk.setText("Ok");
        botaoOk.addActionListener(new SelecaoTipoImpressaoNovaFirstActionListener(this));

        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new SelecaoTipoImpressaoNovaSecondActionListener(this));

        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");

        painelEscopo.setBackground(new java.awt.Color(241, 245, 249));
        painelEscopo.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Sele\u00e7\u00e3o de Impress\u00e3o", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL, new java.awt.Color(0, 74, 106)));
        painelEscopo.setForeground(new java.awt.Color(255, 255, 255));

        lblEscopo.setFont(FontesUtil.FONTE_NORMAL);
        lblEscopo.setForeground(new java.awt.Color(0, 74, 106));
        lblEscopo.setText("Selecione o que voc\u00ea deseja imprimir:");

        rbTodaDeclaracao.setBackground(new java.awt.Color(241, 245, 249));
        grupoEscopo.add(rbTodaDeclaracao);
        rbTodaDeclaracao.setFont(FontesUtil.FONTE_NORMAL);
        // "Toda a declaração" starts selected; this is the state the declaration constructor
        // matches by disabling the ficha boxes.
        rbTodaDeclaracao.setSelected(true);
        rbTodaDeclaracao.setText("Toda a declara\u00e7\u00e3o");
        rbTodaDeclaracao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        rbPartesDeclaracao.setBackground(new java.awt.Color(241, 245, 249));
        grupoEscopo.add(rbPartesDeclaracao);
        rbPartesDeclaracao.setFont(FontesUtil.FONTE_NORMAL);
        rbPartesDeclaracao.setText("Partes da declara\u00e7\u00e3o");
        rbPartesDeclaracao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        scrollFichas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(175, 196, 214)));

        painelFichas.setBackground(new java.awt.Color(241, 245, 249));
        // Each ficha box goes in column 0 with its own gridy and is anchored WEST. The row numbers
        // fix the order on screen, independent of the order of the blocks in imprimirFichas.
        painelFichas.setLayout(new java.awt.GridBagLayout());

        chkMarcarTodos.setBackground(new java.awt.Color(241, 245, 249));
        chkMarcarTodos.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkMarcarTodos.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        chkMarcarTodos.setText("Marcar/desmarcar todos os quadros");
        chkMarcarTodos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // chkMarcarTodos keeps the default RELATIVE gridx and gridy. As the first component added,
        // it lands in the top-left cell, above row 1.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkMarcarTodos, gridBagConstraints);

        chkIdentificacaoContribuinte.setBackground(new java.awt.Color(241, 245, 249));
        chkIdentificacaoContribuinte.setFont(FontesUtil.FONTE_NORMAL);
        chkIdentificacaoContribuinte.setText("Identifica\u00e7\u00e3o do Contribuinte");
        chkIdentificacaoContribuinte.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkIdentificacaoContribuinte, gridBagConstraints);

        chkSaida.setBackground(new java.awt.Color(241, 245, 249));
        chkSaida.setFont(FontesUtil.FONTE_NORMAL);
        chkSaida.setText("Sa\u00edda");
        chkSaida.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkSaida, gridBagConstraints);

        chkDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkDependentes.setFont(FontesUtil.FONTE_NORMAL);
        chkDependentes.setText("Dependentes");
        chkDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkDependentes, gridBagConstraints);

        chkAlimentandos.setBackground(new java.awt.Color(241, 245, 249));
        chkAlimentandos.setFont(FontesUtil.FONTE_NORMAL);
        chkAlimentandos.setText("Alimentandos");
        chkAlimentandos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkAlimentandos, gridBagConstraints);

        chkHerdeiros.setBackground(new java.awt.Color(241, 245, 249));
        chkHerdeiros.setFont(FontesUtil.FONTE_NORMAL);
        chkHerdeiros.setText("Herdeiros / Meeiro");
        chkHerdeiros.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkHerdeiros, gridBagConstraints);

        chkPJTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkPJTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJTitular.setText("Rendimentos tribut\u00e1veis recebidos de PJ pelo titular");
        chkPJTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJTitular, gridBagConstraints);

        chkPJDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkPJDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJDependentes.setText("Rendimentos tribut\u00e1veis recebidos de PJ pelos dependentes");
        chkPJDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJDependentes, gridBagConstraints);

        chkPFTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkPFTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPFTitular.setText("Rendimentos tribut\u00e1veis recebidos de PF e do exterior pelo titular");
        chkPFTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPFTitular, gridBagConstraints);

        chkPFDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkPFDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPFDependentes.setText("Rendimentos tribut\u00e1veis recebidos de PF e do exterior pelos dependentes");
        chkPFDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPFDependentes, gridBagConstraints);

        chkRendIsentos.setBackground(new java.awt.Color(241, 245, 249));
        chkRendIsentos.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkRendIsentos.setText("Rendimentos isentos e n\u00e3o tribut\u00e1veis");
        chkRendIsentos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkRendIsentos, gridBagConstraints);

        chkTributacaoExclusiva.setBackground(new java.awt.Color(241, 245, 249));
        chkTributacaoExclusiva.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkTributacaoExclusiva.setText("Rendimentos sujeitos a tributa\u00e7\u00e3o exclusiva");
        chkTributacaoExclusiva.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkTributacaoExclusiva, gridBagConstraints);

        chkPJExigTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkPJExigTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJExigTitular.setText("Rendimentos tribut\u00e1veis recebidos de PJ pelo titular (Imposto com exigibilidade suspensa)");
        chkPJExigTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJExigTitular, gridBagConstraints);

        chkPJExigDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkPJExigDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJExigDependentes.setText("Rendimentos tribut\u00e1veis recebidos de PJ pelos dependentes (Imposto com exigibilidade suspensa)");
        chkPJExigDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJExigDependentes, gridBagConstraints);

        chkPJAcumTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkPJAcumTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJAcumTitular.setText("Rendimentos tribut\u00e1veis de PJ recebidos acumuladamente pelo titular");
        chkPJAcumTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJAcumTitular, gridBagConstraints);

        chkPJAcumDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkPJAcumDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPJAcumDependentes.setText("Rendimentos tribut\u00e1veis de PJ recebidos acumuladamente pelos dependentes");
        chkPJAcumDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPJAcumDependentes, gridBagConstraints);

        chkImpostoPago.setBackground(new java.awt.Color(241, 245, 249));
        chkImpostoPago.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkImpostoPago.setText("Imposto pago / retido");
        chkImpostoPago.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkImpostoPago, gridBagConstraints);

        chkPagamentos.setBackground(new java.awt.Color(241, 245, 249));
        chkPagamentos.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkPagamentos.setText("Pagamentos efetuados");
        chkPagamentos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkPagamentos, gridBagConstraints);

        chkDoacoes.setBackground(new java.awt.Color(241, 245, 249));
        chkDoacoes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkDoacoes.setText("Doa\u00e7\u00f5es efetuadas");
        chkDoacoes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkDoacoes, gridBagConstraints);

        chkBensDireitos.setBackground(new java.awt.Color(241, 245, 249));
        chkBensDireitos.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkBensDireitos.setText("Bens e direitos");
        chkBensDireitos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkBensDireitos, gridBagConstraints);

        chkDividasOnus.setBackground(new java.awt.Color(241, 245, 249));
        chkDividasOnus.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkDividasOnus.setText("D\u00edvidas e \u00f4nus reais");
        chkDividasOnus.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkDividasOnus, gridBagConstraints);

        chkInfoConjuge.setBackground(new java.awt.Color(241, 245, 249));
        chkInfoConjuge.setFont(FontesUtil.FONTE_NORMAL);
        chkInfoConjuge.setText("Informa\u00e7\u00f5es do c\u00f4njuge ou companheiro(a)");
        chkInfoConjuge.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkInfoConjuge, gridBagConstraints);

        chkEspolio.setBackground(new java.awt.Color(241, 245, 249));
        chkEspolio.setFont(FontesUtil.FONTE_NORMAL);
        chkEspolio.setText("Esp\u00f3lio");
        chkEspolio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkEspolio, gridBagConstraints);

        chkDoacoesPartidos.setBackground(new java.awt.Color(241, 245, 249));
        chkDoacoesPartidos.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkDoacoesPartidos.setText("Doa\u00e7\u00f5es a Partidos Pol\u00edticos e Candidatos");
        chkDoacoesPartidos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkDoacoesPartidos, gridBagConstraints);

        chkAtividadeRuralBrasil.setBackground(new java.awt.Color(241, 245, 249));
        chkAtividadeRuralBrasil.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkAtividadeRuralBrasil.setText("Atividade Rural (Brasil)");
        chkAtividadeRuralBrasil.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkAtividadeRuralBrasil, gridBagConstraints);

        chkAtividadeRuralExterior.setBackground(new java.awt.Color(241, 245, 249));
        chkAtividadeRuralExterior.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkAtividadeRuralExterior.setText("Atividade Rural (Exterior)");
        chkAtividadeRuralExterior.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkAtividadeRuralExterior, gridBagConstraints);

        chkGanhosCapital.setBackground(new java.awt.Color(241, 245, 249));
        chkGanhosCapital.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkGanhosCapital.setText("Ganhos de Capital");
        chkGanhosCapital.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkGanhosCapital, gridBagConstraints);

        chkRendaVariavelTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkRendaVariavelTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkRendaVariavelTitular.setText("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Comuns/Day-Trade (Titular)");
        chkRendaVariavelTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 27 is skipped. GridBagLayout gives a row with no components zero height, so no gap
        // appears between Ganhos de Capital and this box.
        gridBagConstraints.gridy = 28;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkRendaVariavelTitular, gridBagConstraints);

        chkRendaVariavelDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkRendaVariavelDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkRendaVariavelDependentes.setText("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Comuns/Day-Trade (Dependentes)");
        chkRendaVariavelDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkRendaVariavelDependentes, gridBagConstraints);

        chkRendaVariavelFundosTitular.setBackground(new java.awt.Color(241, 245, 249));
        chkRendaVariavelFundosTitular.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkRendaVariavelFundosTitular.setText("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Fundos Investimento Imobili\u00e1rio (Titular)");
        chkRendaVariavelFundosTitular.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkRendaVariavelFundosTitular, gridBagConstraints);

        chkRendaVariavelFundosDependentes.setBackground(new java.awt.Color(241, 245, 249));
        chkRendaVariavelFundosDependentes.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
        chkRendaVariavelFundosDependentes.setText("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Fundos Investimento Imobili\u00e1rio (Dependentes)");
        chkRendaVariavelFundosDependentes.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkRendaVariavelFundosDependentes, gridBagConstraints);

        chkDoacoesDeclaracao.setBackground(new java.awt.Color(241, 245, 249));
        chkDoacoesDeclaracao.setFont(FontesUtil.FONTE_NORMAL);
        chkDoacoesDeclaracao.setText("Doa\u00e7\u00f5es diretamente na declara\u00e7\u00e3o");
        chkDoacoesDeclaracao.setToolTipText("");
        chkDoacoesDeclaracao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkDoacoesDeclaracao, gridBagConstraints);

        chkResumo.setBackground(new java.awt.Color(241, 245, 249));
        chkResumo.setFont(FontesUtil.FONTE_NORMAL);
        chkResumo.setText("Resumo da declara\u00e7\u00e3o");
        chkResumo.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        painelFichas.add(chkResumo, gridBagConstraints);

        // painelFichas is the scroll pane's view, so the long ficha list scrolls inside
        // painelEscopo while the rest of the panel stays fixed.
        scrollFichas.setViewportView(painelFichas);

        // These layouts use org.jdesktop.layout.GroupLayout, whose add and addPreferredGap calls
        // differ from javax.swing.GroupLayout.
        org.jdesktop.layout.GroupLayout painelEscopoLayout = new org.jdesktop.layout.GroupLayout(painelEscopo);
        painelEscopo.setLayout(painelEscopoLayout);
        // scrollFichas prefers a width of 363 and can grow up to Short.MAX_VALUE, so it takes any
        // extra width. lblEscopo stays fixed at 238.
        painelEscopoLayout.setHorizontalGroup(
            painelEscopoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelEscopoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelEscopoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(scrollFichas, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                    .add(rbTodaDeclaracao)
                    .add(rbPartesDeclaracao)
                    .add(lblEscopo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 238, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Top to bottom: the scope label, the two scope buttons, then the list. The list prefers a
        // height of 271 and takes any extra height.
        painelEscopoLayout.setVerticalGroup(
            painelEscopoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelEscopoLayout.createSequentialGroup()
                .addContainerGap()
                .add(lblEscopo)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rbTodaDeclaracao)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rbPartesDeclaracao)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(scrollFichas, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The CPF row sits at the top left with painelEscopo below it. The right column holds the
        // mode label, the mode buttons and the three action buttons.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(lblCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 106, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(campoCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 134, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(painelEscopo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(14, 14, 14)
                        .add(lblOpcao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 191, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(botaoCancelar, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(botaoAjuda)
                            .add(rbImprimir)
                            .add(rbVisualizar)))))
        );
        // Linking the three buttons horizontally gives OK, Cancelar and Ajuda the same width.
        layout.linkSize(new java.awt.Component[] {botaoAjuda, botaoCancelar, botaoOk}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // The right column starts 16 below the CPF row, with a fixed gap of 42 between rbImprimir
        // and OK. The left column holds painelEscopo at its preferred size.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(campoCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, Short.MAX_VALUE)
                    .add(lblCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(16, 16, 16)
                        .add(lblOpcao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(rbVisualizar)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(rbImprimir)
                        .add(42, 42, 42)
                        .add(botaoOk)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(botaoCancelar)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(botaoAjuda))
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(painelEscopo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
    }
}
