/*
 * Shows one health-plan reimbursement item read from an informe and lets the user tie it to a
 * beneficiary and a payment-type code. The constructor builds the Swing layout, then compares the
 * item's beneficiary CPF with the declaration's titular, dependents and alimentandos to pick one
 * of five type codes. That code decides the label texts, whether the beneficiary chooser is shown
 * with its listeners, whether the item is marked not to import, and which provider list fills the
 * payment-type combo. The item, both combos, both selection labels, exibirListagem and
 * aplicarSeletores are package-visible, and the listener and observer objects built here receive
 * this panel.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemReembolsoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Reembolsos do Plano de Saúde - Declaração Assistida
 */
public class PainelItemReembolsosPlanoSaude extends javax.swing.JPanel{
	private static final long serialVersionUID = 1L;
	/**
	 * Beneficiary codes set by the constructor's CPF check; inside this class they are only
	 * compared with ==, so only their distinctness matters.
	 */
	private static int TIPO_TITULAR = 0;
	private static int TIPO_DEPENDENTE = 1;
	private static int TIPO_ALIMENTANDO = 2;
	private static int TIPO_A_SELECIONAR = 3;
	private static int TIPO_NAO_IMPORTAR = 4;
	/**
	 * The item being shown; the constructor writes its beneficiary fields and import flag, and
	 * aplicarSeletores validates it.
	 */
	ItemReembolsoPlanoSaude itemReembolso;
	/**
	 * Filled by ContasCadastradas when the panel is created, before the constructor body runs.
	 */
	final List<ElementoTabela> dependentes = ContasCadastradas.listarDependentes();
	final List<ElementoTabela> alimentandos = ContasCadastradas.listarAlimentandos();
	/**
	 * Provider lists for the payment-type combo; the constructor picks one of the three from the
	 * length of the item's provider CPF/CNPJ.
	 */
	private List<ElementoTabela> prestadoresPessoaFisica = ContasCadastradas.listarPrestadoresPessoaFisica();
	private List<ElementoTabela> prestadoresPessoaJuridica = ContasCadastradas.listarPrestadoresPessoaJuridica();
	private List<ElementoTabela> todosPrestadores = ContasCadastradas.listarTodosPrestadores();
	
	private javax.swing.ButtonGroup grupoTipoBeneficiario;
    /**
     * Beneficiary chooser, hidden by the constructor when the user must pick a beneficiary.
     */
    JAutoCompleteEditAlfa comboBeneficiario;
    JAutoCompleteEditAlfa comboTipoPagamento;
    /**
     * Help shown beside the radio buttons; exibirListagem makes it visible only for dependents or
     * alimentandos.
     */
    private PainelAjuda painelAjuda;
    private javax.swing.JLabel labelCpf;
    private javax.swing.JLabel labelDespesa;
    private javax.swing.JLabel labelCpfCnpjPrestador;
    private javax.swing.JLabel labelNomePrestador;
    private javax.swing.JLabel labelNome;
    private javax.swing.JLabel labelObservacao;
    JLabel labelSelecionePessoa;
    JLabel labelSelecioneTipo;
    private javax.swing.JLabel labelEspaco;
    private javax.swing.JLabel labelValorPago;
    private javax.swing.JLabel labelParcela;
    private javax.swing.JPanel painelTipoPagamento;
    private javax.swing.JPanel painelBeneficiario;
    private javax.swing.JRadioButton radioAlimentando;
    private javax.swing.JRadioButton radioDependente;
    private javax.swing.JRadioButton radioTitular;

    /** Creates new form PainelItemReembolsosPlanoSaude. */
    public PainelItemReembolsosPlanoSaude(ItemReembolsoPlanoSaude item, boolean ocultaEspaco) {
    	// Only the reference is kept, so whatever this panel and its listeners write lands on the
    	// caller's item.
    	itemReembolso = item;
    	grupoTipoBeneficiario = new javax.swing.ButtonGroup();
    	labelDespesa = new JLabel();
        labelCpf = new JLabel();
        labelNome = new JLabel();
        labelEspaco = new JLabel();
        labelCpfCnpjPrestador = new JLabel();
        labelNomePrestador = new JLabel();
        labelValorPago = new JLabel();
        labelParcela = new JLabel();
        labelObservacao = new JLabel();
        painelBeneficiario = new JPanel();
        radioDependente = new javax.swing.JRadioButton();
        radioAlimentando = new javax.swing.JRadioButton();
        labelSelecionePessoa = new JLabel();
        comboBeneficiario = new JAutoCompleteEditAlfa();
        radioTitular = new javax.swing.JRadioButton();
        painelAjuda = new PainelAjuda();
        painelTipoPagamento = new JPanel();
        labelSelecioneTipo = new JLabel();
        comboTipoPagamento = new JAutoCompleteEditAlfa();
        
        // Configuração do grupo de botoes de radio
        grupoTipoBeneficiario.add(radioDependente);
        // Grouping makes the three radios mutually exclusive, so selecting one deselects the other
        // two.
        grupoTipoBeneficiario.add(radioAlimentando);
        grupoTipoBeneficiario.add(radioTitular);

        // Configuração do Painel
        setBackground(new java.awt.Color(255, 255, 255));

        // The texts given to the summary labels here are replaced further down once the
        // beneficiary type and the item's values are known.
        labelDespesa.setFont(FontesUtil.FONTE_NORMAL);
        labelDespesa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDespesa.setText("<html><b>Despesa Realizada com");
        labelDespesa.setAlignmentY(0.0F);

        labelCpf.setFont(FontesUtil.FONTE_NORMAL);
        labelCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCpf.setText("<html><b>CPF do Alimentando:");
        labelCpf.setAlignmentY(0.0F);

        labelNome.setFont(FontesUtil.FONTE_NORMAL);
        labelNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNome.setText("<html><b>Nome do Alimentando:");
        labelNome.setAlignmentY(0.0F);

        labelEspaco.setFont(FontesUtil.FONTE_NORMAL);
        labelEspaco.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // A blank label whose 2-pixel grey top border draws a divider under the item; it is hidden
        // when ocultaEspaco is true.
        labelEspaco.setText("                  ");
        labelEspaco.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));

        labelCpfCnpjPrestador.setFont(FontesUtil.FONTE_NORMAL);
        labelCpfCnpjPrestador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCpfCnpjPrestador.setText("<html><b>CPF/CNPJ do Prestador de Serviço/Instituição:");
        labelCpfCnpjPrestador.setAlignmentY(0.0F);

        labelNomePrestador.setFont(FontesUtil.FONTE_NORMAL);
        labelNomePrestador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNomePrestador.setText("<html><b>Nome do Prestador de Serviço/Instituição:");
        labelNomePrestador.setAlignmentY(0.0F);

        labelValorPago.setFont(FontesUtil.FONTE_NORMAL);
        labelValorPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelValorPago.setText("<html><b>Valor Pago:");
        labelValorPago.setAlignmentY(0.0F);

        labelParcela.setFont(FontesUtil.FONTE_NORMAL);
        labelParcela.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelParcela.setText("<html><b>Parcela Não Dedutível/Valor Reembolsado:");
        labelParcela.setAlignmentY(0.0F);

        labelObservacao.setFont(FontesUtil.FONTE_NORMAL);
        labelObservacao.setForeground(new java.awt.Color(234, 84, 84));
        // Made visible only when the CPF matches nobody in the declaration; hidden in every other
        // case.
        labelObservacao.setText("<html>OBS: Este Pagamento não será importado pois o CPF presente no informe não corresponde ao Titular<br>ou a um Dependente ou Alimentando na declaração.</html>");

        painelBeneficiario.setBackground(new java.awt.Color(255, 255, 255));
        painelBeneficiario.setBorder(null);

        radioDependente.setBackground(new java.awt.Color(255, 255, 255));
        radioDependente.setFont(FontesUtil.FONTE_TITULO_MENOR);
        radioDependente.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        radioDependente.setText("Dependente");

        radioAlimentando.setBackground(new java.awt.Color(255, 255, 255));
        radioAlimentando.setFont(FontesUtil.FONTE_TITULO_MENOR);
        radioAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        radioAlimentando.setText("Alimentando");

        labelSelecionePessoa.setFont(FontesUtil.FONTE_NORMAL);
        labelSelecionePessoa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Starts with the error icon; aplicarSeletores swaps it for a check mark once both type
        // and name validate.
        labelSelecionePessoa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
        labelSelecionePessoa.setText("Selecione a pessoa associada a este pagamento:");
        labelSelecionePessoa.setAlignmentY(0.0F);

        radioTitular.setBackground(new java.awt.Color(255, 255, 255));
        radioTitular.setFont(FontesUtil.FONTE_TITULO_MENOR);
        radioTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        radioTitular.setText("Titular");

        GroupLayout layoutBeneficiario = new GroupLayout(painelBeneficiario);
        painelBeneficiario.setLayout(layoutBeneficiario);
        // The beneficiary combo gets a fixed width of 588 pixels, and a trailing gap (minimum 0,
        // preferred 14) absorbs any spare width.
        layoutBeneficiario.setHorizontalGroup(
        	layoutBeneficiario.createParallelGroup(Alignment.LEADING)
                .addGroup(layoutBeneficiario.createSequentialGroup()
                    .addGroup(layoutBeneficiario.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelSelecionePessoa)
                        .addGroup(layoutBeneficiario.createSequentialGroup()
                        	.addComponent(radioTitular)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(radioDependente)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(radioAlimentando)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(painelAjuda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(comboBeneficiario, GroupLayout.PREFERRED_SIZE, 588, GroupLayout.PREFERRED_SIZE))
                    .addGap(0, 14, Short.MAX_VALUE))
        );
        // The prompt is fixed at 27 pixels high, the radios and help share one baseline row, then
        // the combo follows; the closing container gap lets the block stretch downward.
        layoutBeneficiario.setVerticalGroup(
        	layoutBeneficiario.createParallelGroup(Alignment.LEADING)
                .addGroup(layoutBeneficiario.createSequentialGroup()
                    .addComponent(labelSelecionePessoa, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layoutBeneficiario.createParallelGroup(Alignment.LEADING)
                        .addGroup(layoutBeneficiario.createParallelGroup(Alignment.BASELINE)
                            .addComponent(radioDependente)
                            .addComponent(radioAlimentando)
                            .addComponent(radioTitular))
                        .addComponent(painelAjuda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(comboBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelTipoPagamento.setBackground(new java.awt.Color(255, 255, 255));
        painelTipoPagamento.setBorder(null);

        labelSelecioneTipo.setFont(FontesUtil.FONTE_NORMAL);
        labelSelecioneTipo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelSelecioneTipo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
        labelSelecioneTipo.setText("Selecione o código do tipo de pagamento:");
        labelSelecioneTipo.setAlignmentY(0.0F);

        GroupLayout layoutTipoPagamento = new GroupLayout(painelTipoPagamento);
        painelTipoPagamento.setLayout(layoutTipoPagamento);
        // Same pattern as the beneficiary block, with the payment-type combo fixed at 587 pixels
        // wide.
        layoutTipoPagamento.setHorizontalGroup(
        	layoutTipoPagamento.createParallelGroup(Alignment.LEADING)
                .addGroup(layoutTipoPagamento.createSequentialGroup()
                    .addGroup(layoutTipoPagamento.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelSelecioneTipo)
                        .addComponent(comboTipoPagamento, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE))
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        layoutTipoPagamento.setVerticalGroup(
            layoutTipoPagamento.createParallelGroup(Alignment.LEADING)
                .addGroup(layoutTipoPagamento.createSequentialGroup()
                    .addComponent(labelSelecioneTipo, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(comboTipoPagamento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layoutPainel = new GroupLayout(this);
        setLayout(layoutPainel);
        // labelEspaco sits outside the container gaps so the divider spans the full panel width,
        // while every other row shares one indented leading column.
        layoutPainel.setHorizontalGroup(
        	layoutPainel.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layoutPainel.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layoutPainel.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelNome)
                        .addGroup(Alignment.TRAILING, layoutPainel.createSequentialGroup()
                            .addComponent(labelDespesa, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelCpf))
                        .addComponent(labelNomePrestador)
                        .addComponent(labelCpfCnpjPrestador)
                        .addGroup(layoutPainel.createSequentialGroup()
                            .addComponent(labelValorPago, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelParcela))
                        .addComponent(labelObservacao, Alignment.TRAILING)
                        .addComponent(painelTipoPagamento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelBeneficiario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
                .addComponent(labelEspaco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Top to bottom: provider CPF/CNPJ, provider name, paid and reimbursed values, beneficiary
        // type and CPF, beneficiary name, chooser, payment type, warning, then the divider after a
        // stretchable gap preferring 14 pixels.
        layoutPainel.setVerticalGroup(
            layoutPainel.createParallelGroup(Alignment.LEADING)
                .addGroup(layoutPainel.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelCpfCnpjPrestador, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(labelNomePrestador, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layoutPainel.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelValorPago, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelParcela, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layoutPainel.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelDespesa, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelCpf, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(labelNome, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelTipoPagamento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(labelObservacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                    .addComponent(labelEspaco))
        );

        labelEspaco.setVisible(!ocultaEspaco);
        
        // Iniciando o painel
        String cpf = itemReembolso.getCpfBeneficiario().naoFormatado();
        // Default kept when no check matches. An empty CPF asks the user to choose; otherwise
        // titular, dependents and alimentandos are tried in that order, so a CPF equal to the
        // titular's counts as titular even if a dependent shares it.
        int tipoCalculado = TIPO_NAO_IMPORTAR;
        if(cpf.length() == 0)
        	tipoCalculado = TIPO_A_SELECIONAR;
        else if(GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpf))
        	tipoCalculado = TIPO_TITULAR;
        else if(GerenciadorTelas.getDeclaracao().getDependentes().isExisteCpf(cpf))
        	tipoCalculado = TIPO_DEPENDENTE;
        else if(GerenciadorTelas.getDeclaracao().getAlimentandos().isExisteCPF(cpf))
        	tipoCalculado = TIPO_ALIMENTANDO;
        final int tipo = tipoCalculado;
        
        // textoBeneficiario gives, for example, "Dependente" for a dependent, or an empty string
        // for the two other codes, leaving "Despesa Realizada com " with nothing after it.
        labelDespesa.setText("<html><b>Despesa Realizada com "+ textoBeneficiario("", tipo) +"<html>");
        // An empty CPF only occurs with TIPO_A_SELECIONAR, whose type text would be empty anyway,
        // so a plain label is used.
        if (itemReembolso.getCpfBeneficiario().isVazio())
            labelCpf.setText("<html><b>CPF:</b>:<html>");
        else
            labelCpf.setText("<html><b>CPF "+ textoBeneficiario("do", tipo) +"</b>: "+ itemReembolso.getCpfBeneficiario() + "<html>");
        // With TIPO_ALIMENTANDO this reads "Nome do Alimentando: " followed by the item's
        // beneficiary name.
        labelNome.setText("<html><b>Nome "+ textoBeneficiario("do", tipo) +"</b>: " + itemReembolso.getNomeBeneficiario() + "<html>");
        // Only an item without a beneficiary CPF gets the radios, the chooser and their listeners;
        // in every other case the chooser panel is hidden and the item's type comes from the
        // declaration.
        if(tipo == TIPO_A_SELECIONAR)
        {
	        // Listeners
	        itemReembolso.getTipoBeneficiario().addObservador(new ObservadorAtualizacaoReembolsos(this));
	        // The type observer just registered, these three radio listeners and the two observers
	        // below each receive this panel, so they can act on its package-visible members.
	        radioDependente.addItemListener(new ListenerTipoBeneficiarioDependente(this));
	        radioAlimentando.addItemListener(new ListenerTipoBeneficiarioAlimentando(this));
	        radioTitular.addItemListener(new ListenerTipoBeneficiarioTitular(this));
	        itemReembolso.getNomeBeneficiarioSelecionado().addObservador(new ObservadorRecarregaReembolsos(this));
	        // Observador do combo Beneficiário
	        comboBeneficiario.getInformacao().addObservador(new ObservadorBeneficiarioSelecionadoSimples(this));
	        // Listagem de acordo com o tipo
	        comboBeneficiario.setVisible(false);
	        // Passing the titular type takes the else branch, hiding the help panel and clearing
	        // its message.
	        exibirListagem(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
        }
        else
        {
        	// Writes the type found by the CPF check into the item; for dependents and
        	// alimentandos it also copies the record's CPF and name into the selected-beneficiary
        	// fields, as if the user had chosen them.
        	if(tipo == TIPO_TITULAR)
        		itemReembolso.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR); 
        	else if(tipo == TIPO_DEPENDENTE)
        	{
        		// The lookup relies on the isExisteCpf match above, which is what put the item in
        		// this branch.
        		Dependente dependenteByCpf = GerenciadorTelas.getDeclaracao().getDependentes().getDependenteByCpf(itemReembolso.getCpfBeneficiario().naoFormatado());
        		itemReembolso.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
        		itemReembolso.getCpfBeneficiarioSelecionado().setConteudo(dependenteByCpf.getCpfDependente().naoFormatado());
        		itemReembolso.getNomeBeneficiarioSelecionado().setConteudo(dependenteByCpf.getNome().naoFormatado());
        	}
        	else if(tipo == TIPO_ALIMENTANDO)
        	{
        		// As with dependents, the earlier isExisteCPF match is what leads here, so the
        		// lookup finds the record.
        		Alimentando alimentandoByCpf = GerenciadorTelas.getDeclaracao().getAlimentandos().getAlimentandoByCpf(itemReembolso.getCpfBeneficiario().naoFormatado());
        		itemReembolso.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
        		itemReembolso.getCpfBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getCpf().naoFormatado());
        		itemReembolso.getNomeBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getNome().naoFormatado());
        	}
        	// Also reached for TIPO_NAO_IMPORTAR, where no type or name is written to the item.
        	painelBeneficiario.setVisible(false);
        }
        // Provider and value labels are filled the same way for every type code.
        labelCpfCnpjPrestador.setText("<html><b>CPF/CNPJ do Prestador de Serviço/Instituição</b>: " + itemReembolso.getCpfCnpjPrestadorServico().formatado() + "<html>");
        labelNomePrestador.setText("<html><b>Nome do Prestador de Serviço/Instituição</b>: " + itemReembolso.getNomePrestadorServico().formatado() + "<html>");
        labelValorPago.setText("<html><b>Valor Pago</b>: " + itemReembolso.getValorPago().formatado() + "<html>");
        labelParcela.setText("<html><b>Parcela Não Dedutível/Valor Reembolsado</b>: " + itemReembolso.getValorReembolsado().formatado() + "<html>");
        
        // An unmatched CPF shows the warning, sets the item's import flag to false and hides the
        // payment-type chooser, whose listeners are then never registered.
        if(tipo == TIPO_NAO_IMPORTAR)
        {
        	labelObservacao.setVisible(true);
        	itemReembolso.setImportar(false);
        	
	        painelTipoPagamento.setVisible(false);
        }
        else
        {
        	labelObservacao.setVisible(false);
        	
	        // An empty provider document offers every provider; an unformatted value of up to 11
	        // characters, the length of a CPF, offers individual providers; a longer one, such as
	        // a 14-digit CNPJ, offers company providers.
	        if(itemReembolso.getCpfCnpjPrestadorServico().isVazio())
	        	comboTipoPagamento.setDados(todosPrestadores);
	        else if(itemReembolso.getCpfCnpjPrestadorServico().naoFormatado().length() <= 11)
	        	comboTipoPagamento.setDados(prestadoresPessoaFisica);
	        else
	        	comboTipoPagamento.setDados(prestadoresPessoaJuridica);
	        // Registered after setDados, so any change made while loading the list above happens
	        // before these listeners exist.
	        comboTipoPagamento.getInformacao().addObservador(new ObservadorCodigoSelecionado(this));
	        ((JComboBox)comboTipoPagamento.getComponenteEditor()).addItemListener(new ListenerIconeValidacao(this));
        }
    }
    /**
     * Shows the help panel with the "info_listagem" message filled with "Alimentandos" or
     * "Dependentes"; any other type, the titular included, hides it and clears the text. tipo must
     * not be null, since equals is called on it.
     */
    final void exibirListagem(String tipo) 
	{
	    if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO)) {
	        this.painelAjuda.setVisible(true);
	        this.painelAjuda.setMensagem(Mensagens.getMensagem("info_listagem", new String[]{"Alimentandos"}));
	    }
	    else if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)) {
	        this.painelAjuda.setVisible(true);
	        this.painelAjuda.setMensagem(Mensagens.getMensagem("info_listagem", new String[]{"Dependentes"}));
	    }
	    else {
	        this.painelAjuda.setVisible(false);
	        this.painelAjuda.setMensagem("");
	    }
	}
    /**
     * Prefixes the type name with texto and a space when texto is not empty: ("do",
     * TIPO_ALIMENTANDO) gives "do Alimentando", ("", TIPO_TITULAR) gives "Titular". Any other code
     * returns an empty string, dropping texto too.
     */
    private static String textoBeneficiario(String texto, int tipo)
	{
		String separador = "";
		if(texto.length() > 0)
			separador = " ";
		if(tipo == TIPO_TITULAR)
			return texto + separador + "Titular";
		if(tipo == TIPO_DEPENDENTE)
			return texto + separador + "Dependente";
		if(tipo == TIPO_ALIMENTANDO)
			return texto + separador + "Alimentando";
		return "";
	}
    /** Valida o beneficiário selecionado e atualiza o ícone de validação. */
    void aplicarSeletores()
	{
		// Both fields are validated first, so the isValido checks below reflect their current
		// contents.
		itemReembolso.getTipoBeneficiario().validar();
		itemReembolso.getNomeBeneficiarioSelecionado().validar();
		// The check mark appears only when type and selected name both pass; if either fails, the
		// error icon is set again.
		if(itemReembolso.getTipoBeneficiario().isValido() && itemReembolso.getNomeBeneficiarioSelecionado().isValido())
		{
			labelSelecionePessoa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/MN_verificar.png")));
			return;
		}
		labelSelecionePessoa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
	}
}
